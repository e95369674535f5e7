/*
 * Defines a decoration block that shows an animatronic model, backed by one FNAFToyTileEntity per
 * placed block. When placed, the block records the placer's facing on its tile. When
 * right-clicked, it asks the tile to advance its pose, and the tile stores both values and sends
 * them to clients.
 */
package net.calvetia.fnaf.common;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class FNAFToyDecoration extends BlockContainer{

	/**
	 * Model name, which also forms the texture name fnaf:MODEL and the tile registry name.
	 */
	public final String MODEL;

    /**
     * Constructor
     */
    protected FNAFToyDecoration(String model) {
        super(Material.field_151580_n);
        MODEL = model;
        this.func_149647_a(CreativeTabs.field_78031_c);
        // A prototype tile whose class is registered as FNAF plus the model plus TE and later
        // instantiated by func_149915_a. Any registration exception is printed, and the block is
        // still built.
        te = new FNAFToyTileEntity();
        try {
			GameRegistry.registerTileEntity(te.getClass(), "FNAF"+model+"TE");
		} catch (Exception e) {
			e.printStackTrace();
		}
        // The bounds are one block wide and 2.8 blocks tall.
        func_149676_a(0,0,0,1,2.8F,1);
    }

    /**
     * A single render type shared by every decoration block; it is 0 until assigned.
     */
    public static int renderType;

    /**
     * Gets the render type
     */
    @Override
    public int func_149645_b() {
        return renderType;
    }

    
    /**
     * Gets the texture name.
     */
    @Override
    protected String func_149641_N() {
        return "fnaf:"+MODEL;
    }
    
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
    {
        super.func_149689_a(world, x, y, z, entity, stack);
        FNAFToyTileEntity tile = (FNAFToyTileEntity)world.func_147438_o(x, y, z);
        // Stores the placer's yaw in degrees so the model keeps the facing it was placed with; the
        // cast assumes the tile at this spot is an FNAFToyTileEntity.
        tile.rotation=entity.field_70177_z;
    }
    
    public FNAFToyTileEntity te;
    
    
    @Override
    public TileEntity func_149915_a(World world, int metadata) {
    	try {
    		// Reflection needs a public no-argument constructor on the tile class; if it fails,
    		// the error is printed and null is returned.
    		return te.getClass().newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }
    
    /**
     * These overrides all return false, so the world treats the block as not opaque, not a normal
     * cube and not solid on any side.
     */
    @Override
    public boolean func_149637_q() {
    	return false;
    }
    
    @Override
    public boolean func_149662_c() {
        return false;
    }
    
    @Override
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
    	return false;
    }
    
    @Override
    public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side) {
    	return false;
    }
    
    @Override
    public boolean func_149721_r() {
        return false;
    }
    
    @Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	FNAFToyTileEntity tile = (FNAFToyTileEntity) world.func_147438_o(x, y, z);
    	// Returning true marks the click as handled.
    	tile.onBlockActivated();
    	return true;
    }
}
