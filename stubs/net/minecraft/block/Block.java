// Stand-in for the host (Minecraft 1.7.10), written for this mod: a kind of block and the answers the world asks of it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	public float field_149765_K = 0.6F;
	private String unlocalizedName;

	public Block(Material material) {
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	/**
	 * Ignores the tab and returns this, where Minecraft records it as the block's creative tab.
	 */
	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	/**
	 * Empty here, while Minecraft sets the block's bounds from these six values.
	 */
	public void func_149676_a(float x0, float y0, float z0, float x1, float y1, float z1) {
	}

	public int func_149645_b() {
		return 0;
	}

	protected String func_149641_N() {
		return unlocalizedName;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public boolean func_149637_q() {
		return true;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149721_r() {
		return true;
	}

	public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side) {
		return true;
	}

	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return true;
	}
}
