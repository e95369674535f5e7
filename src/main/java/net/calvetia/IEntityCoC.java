package net.calvetia;

/**
 * Marker interface for CoC mobs; entities implementing it are not
 * treated as valid targets by other CoC mobs.
 */
public interface IEntityCoC
{	
}
