/*
 * Loads a Wavefront model from /assets/coc/<name>/Pose2/<name>.obj and sorts its groups into seven
 * named part lists. Each list is then rendered under its own matrix, so parts can swing
 * independently. Rendering derives one limb angle from the entity's limb-swing fields and applies
 * it with opposite signs to arms and legs. It also turns the head from field_78116_c, tints the
 * model while field_70737_aN is positive, and tilts it by field_70725_aQ. If loading fails, every
 * list stays empty and rendering draws nothing.
 */
package net.calvetia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.GroupObject;
import net.minecraftforge.client.model.obj.WavefrontObject;
import net.calvetia.fnaf.common.InputStreamDecoder;

import org.lwjgl.opengl.GL11;

public class ModelArcher extends ModelCoC {
	protected WavefrontObject wfo;
	/**
	 * The constructor puts exactly seven keys here, so get() in the sort loop never returns null.
	 * Map order is unspecified, but each part's own push/pop keeps its transforms from reaching
	 * other parts.
	 */
	public HashMap<String, List<GroupObject>> partMap;
	public ModelArcher(String name) {
		super(name);
		partMap = new HashMap<String, List<GroupObject>>();
		partMap.put("Head", new ArrayList<GroupObject>());
		partMap.put("Body", new ArrayList<GroupObject>());
		partMap.put("RightLeg", new ArrayList<GroupObject>());
		partMap.put("LeftLeg", new ArrayList<GroupObject>());
		partMap.put("RightArm", new ArrayList<GroupObject>());
		partMap.put("LeftArm", new ArrayList<GroupObject>());
		partMap.put("Cloak", new ArrayList<GroupObject>());
		
		try {
			// The pose number is fixed at 2 in both the resource path and the label passed to
			// WavefrontObject.
			wfo = new WavefrontObject("/assets/coc/" + name + "/Pose" + 2 + "/" + name + ".obj",
					new InputStreamDecoder(this.getClass().getResourceAsStream("/assets/coc/" + name + "/Pose" + 2 + "/" + name + ".obj")));
		} catch (Throwable ex) {
			// On any failure the stack trace is printed and the constructor returns early, leaving
			// wfo null and all seven lists empty.
			ex.printStackTrace();
			return;
		}
		// The first matching rule wins: HairBack goes to Head, LegL to LeftLeg, and unmatched
		// names go to Body. Any name containing Bow or Arrow, or starting with BP or ST, joins
		// LeftArm whatever its suffix, because && binds tighter than ||.
		for (GroupObject group : wfo.groupObjects) {
			if (group.name.equals("Head") || group.name.contains("Hair") || group.name.toLowerCase().contains("eye")
					|| group.name.equals("Jaw") || group.name.contains("Teeth") || group.name.contains("Tounge")
					|| group.name.contains("Crown") || group.name.startsWith("HB") || group.name.startsWith("mt")
					|| group.name.startsWith("mb")) {
				partMap.get("Head").add(group);
				continue;
			}
			if (group.name.equals("Cape")) {
				partMap.get("Cloak").add(group);
				continue;
			}
			if (group.name.startsWith("Leg") && group.name.endsWith("L")) {
				partMap.get("LeftLeg").add(group);
				continue;
			}
			if (group.name.startsWith("Leg") && group.name.endsWith("R")) {
				partMap.get("RightLeg").add(group);
				continue;
			}
			if (group.name.startsWith("Arm") && group.name.endsWith("L") || group.name.contains("Bow") || group.name.contains("Arrow") || group.name.startsWith("BP") || group.name.startsWith("ST")) {
				partMap.get("LeftArm").add(group);
				continue;
			}
			if (group.name.startsWith("Arm") && group.name.endsWith("R")) {
				partMap.get("RightArm").add(group);
				continue;
			}
			partMap.get("Body").add(group);
		}
	}
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float partialTicks) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, entity);
		// The entity must be an EntityArcher; any other type fails this cast with
		// ClassCastException.
		EntityArcher archer = (EntityArcher) entity;
		// Interpolates between field_70722_aY and field_70721_aZ by partialTicks. The result is
		// multiplied by cos(field_70754_ba × 0.6662 + π) × 1.4 and converted to degrees. For
		// example, amount 0.5 with the cosine at -1 gives -0.7 rad ≈ -40.1°.
		double limbRot = archer.field_70722_aY + ((archer.field_70721_aZ - archer.field_70722_aY) * partialTicks);
		limbRot = Math.toDegrees((Math.cos((archer.field_70754_ba * 0.6662f) + (float) Math.PI) * 1.4f) * limbRot);
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0, 0.8f, 0);
		// Negative y and z scales flip the model. The 0.8 lift comes before the scale, so it is in
		// unscaled units.
		GL11.glScaled(0.5, -0.5, -0.5); // downsize
		
		for (Map.Entry<String, List<GroupObject>> entry : this.partMap.entrySet()) {
			GL11.glPushMatrix();
			if (archer.field_70737_aN > 0) 
				GL11.glColor3f(1, 0.2f, 0.2f);
			else
				GL11.glColor3f(1, 1, 1);
			
			//Rotate first so that other rotations make sense
			GL11.glRotated(MathHelper.func_76138_g(-45), 0, 1, 0);
			
			//Head tracking entity look
			if (entry.getKey().equals("Head")) {
				double rot2 = MathHelper.func_76138_g((archer.field_70758_at + ((archer.field_70759_as - archer.field_70758_at) * partialTicks)));
				rot2 = Math.min(40, Math.max(-40, rot2));
				// Rotates about a pivot at height 1.55 by translating up, rotating, and
				// translating back. field_78116_c angles are converted from radians by multiplying
				// by 57.2957….
				GL11.glTranslated(0, 1.55, 0);
				GL11.glRotated(MathHelper.func_76138_g((this.field_78116_c.field_78795_f * 57.29577951308232)), 1, 0, 0);
				GL11.glRotated(MathHelper.func_76138_g((this.field_78116_c.field_78796_g * 57.29577951308232)), 0, 1, 0);
				GL11.glTranslated(0, -1.55, 0);
			}
			//Rotate parts so that they swing with limbSwing
			if (entry.getKey().equals("LeftArm")) {
				// Arms pivot at 1.25 and legs at 0.55. The left arm and right leg take +limbRot
				// and the other two take -limbRot, so each arm swings against the leg on its side.
				GL11.glTranslated(0, 1.25, 0);
				GL11.glRotated(limbRot, 1, 0, 0);
				GL11.glTranslated(0, -1.25, 0);
			} else if (entry.getKey().equals("RightArm")) {
				GL11.glTranslated(0, 1.25, 0);
				GL11.glRotated(-limbRot, 1, 0, 0);
				GL11.glTranslated(0, -1.25, 0);
			} else if (entry.getKey().equals("LeftLeg")) {
				GL11.glTranslated(0, 0.55, 0);
				GL11.glRotated(-limbRot, 1, 0, 0);
				GL11.glTranslated(0, -0.55, 0);
			} else if (entry.getKey().equals("RightLeg")) {
				GL11.glTranslated(0, 0.55, 0);
				GL11.glRotated(limbRot, 1, 0, 0);
				GL11.glTranslated(0, -0.55, 0);
			}
			//Tilt the model over while dying
			GL11.glRotated(archer.field_70725_aQ*5, 0, 0, 1);
			// Groups are drawn after the tilt of field_70725_aQ × 5 degrees about z, so each part
			// leans after it has already swung.
			for (GroupObject group : entry.getValue()) {
				group.render();
			}
	

			// Popping here makes every part start again from the shared scaled matrix, so
			// rotations never add up across parts.
			GL11.glPopMatrix();
		}
		// Balances the push made before the loop, restoring the caller's matrix.
		GL11.glPopMatrix();
	}
}
