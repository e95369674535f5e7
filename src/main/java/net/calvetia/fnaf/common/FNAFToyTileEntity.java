/*
 * Stores a decoration's facing and pose, and keeps them across saves and on clients. A new tile
 * picks a random pose from 0 to 4 the first time it gets a world, and each click advances it. Both
 * values travel as NBT through saving, loading and the update packet.
 */
package net.calvetia.fnaf.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.calvetia.fnaf.client.rendering.entities.ToyDecorationRenderer;

public class FNAFToyTileEntity extends TileEntity {
	public static Map<String,ToyDecorationRenderer> renderMap = new HashMap<String, ToyDecorationRenderer>();
	public double rotation;
	/**
	 * Set to true once a pose is settled. readFromNBT also sets it, so a loaded pose is not
	 * re-rolled when the world is attached.
	 */
	boolean set = false;
	@Override
	public void func_145834_a(World world) {
		field_145850_b = world;
		if(field_145850_b!=null&&!set){
			set=true;
			pose = field_145850_b.field_73012_v.nextInt(5);
		}
		super.func_145834_a(world);
	}
	public boolean canUpdate() {
		return true;
	}
	public void onBlockActivated() {
		// Cycles 0, 1, 2, 3, 4 and back to 0. The tile is then marked dirty for saving and flagged
		// for a client update, which resends the packet from func_145844_m.
		pose = pose==4?0:pose+1;
		this.func_70296_d();
		if(field_145850_b!=null)field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	@Override
	public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        if(nbt.func_74764_b("rotation"))this.rotation = nbt.func_74769_h("rotation");
        if(nbt.func_74764_b("pose"))this.pose = nbt.func_74762_e("pose");
        set = true;
    }
	private int pose = 0;
	public int getPose() {
		return pose;
	}
	@Override
	public void func_145841_b(NBTTagCompound nbt)
    {
       super.func_145841_b(nbt);
       nbt.func_74780_a("rotation", rotation);
       nbt.func_74768_a("pose", pose);
    }
	
	@Override
	public Packet func_145844_m() {
		// Packs the full saved NBT with the position and metadata into one update packet;
		// onDataPacket reads it back with the same NBT reader.
		NBTTagCompound nbt = new NBTTagCompound();
		func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, field_145847_g, nbt);
	}
	
	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

}
