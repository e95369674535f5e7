package net.calvetia.fnaf.entities;

/**
 * Marks an entity that cannot attack the player.
 */


public interface IEntityHallucination {}
