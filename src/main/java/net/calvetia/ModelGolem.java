/*
 * Loads a Wavefront model from the class path and sorts its groups into seven named parts by
 * group-name prefix. Each frame it draws those parts, turning each one about its own pivot. The
 * constructor fills partMap once. The drawing method reads that map together with the
 * EntityGolem's limb and rotation fields. It pushes one matrix for the whole model and one more
 * per part, so each part's turn stays local to that part.
 */
package net.calvetia;

import static org.lwjgl.opengl.GL11.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.GroupObject;
import net.minecraftforge.client.model.obj.WavefrontObject;
import net.calvetia.fnaf.common.InputStreamDecoder;

public class ModelGolem extends ModelCoC {

	/**
	 * Left null when loading fails.
	 */
	protected WavefrontObject wfo;
	/**
	 * The constructor fixes the seven keys, and each loaded group lands in exactly one list. If
	 * loading fails, all lists stay empty and nothing is drawn.
	 */
	public HashMap<String, List<GroupObject>> partMap = new HashMap<String, List<GroupObject>>();

	public ModelGolem(String name) {
		super(name);
		partMap.put("Head", new ArrayList<GroupObject>());
		partMap.put("RightLeg", new ArrayList<GroupObject>());
		partMap.put("LeftLeg", new ArrayList<GroupObject>());
		partMap.put("RightArm", new ArrayList<GroupObject>());
		partMap.put("LeftArm", new ArrayList<GroupObject>());
		partMap.put("Cloak", new ArrayList<GroupObject>());
		partMap.put("Body", new ArrayList<GroupObject>());
		try {
			// Always reads the Pose0 file at /assets/coc/<name>/Pose0/<name>.obj. Any failure is
			// printed and ends the constructor early.
			wfo = new WavefrontObject("/assets/coc/" + name + "/Pose" + 0 + "/" + name + ".obj",
					new InputStreamDecoder(getClass().getResourceAsStream("/assets/coc/" + name + "/Pose" + 0 + "/" + name + ".obj")));
		} catch (Throwable ex) {
			ex.printStackTrace();
			return;
		}
		System.out.println("=====================================");
		System.out.println(wfo.groupObjects.size());
		// The checks run in order and the first match wins, so a name starting with Bone.002 goes
		// to Head. Names that match no test are printed and go to Body.
		for (GroupObject group : wfo.groupObjects) {
			String partName = group.name;
			if (partName.startsWith("Bone.002")) {
				partMap.get("Head").add(group);
			} else if (partName.equals("Cape")) {
				partMap.get("Cloak").add(group);
			} else if (partName.startsWith("Bone_L.")) {
				partMap.get("LeftLeg").add(group);
			} else if (partName.startsWith("Bone_R.")) {
				partMap.get("RightLeg").add(group);
			} else if (partName.startsWith("Bone.001_L.")) {
				partMap.get("LeftArm").add(group);
			} else if (partName.startsWith("Bone.001_R.") || partName.startsWith("g")) {
				partMap.get("RightArm").add(group);
			} else {
				System.out.println(group.name);
				partMap.get("Body").add(group);
			}
		}
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float partialTicks) {

		// Runs before the head step below reads field_78116_c.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, entity);

		// Throws ClassCastException for any entity that is not an EntityGolem.
		EntityGolem golem = (EntityGolem) entity;
		// Interpolates between field_70722_aY and field_70721_aZ by partialTicks. The next step
		// scales a cosine of field_70754_ba by this amount and converts it to degrees.
		double limbRot = golem.field_70722_aY + (golem.field_70721_aZ - golem.field_70722_aY) * partialTicks;

		limbRot =
				Math.toDegrees(Math.cos(golem.field_70754_ba * 0.6662F + (float) Math.PI) * 1.4F * limbRot);
		// Halves the angle and clamps it to ±35 while keeping its sign: a raw 100 gives 35 and a
		// raw -40 gives -20. The limbs then use half of this again, so they swing at most 17.5
		// degrees.
		limbRot = Math.signum(limbRot)*Math.min(35, Math.abs(limbRot/2));

		glPushMatrix();

		glTranslatef(0, 1.2f, 0);
		glScalef(1, 1, 1);

		// The tint is set once for the whole model, red while field_70737_aN is positive.
		if (golem.field_70737_aN > 0) {
			glColor3f(1, 0.2f, 0.2f);
		} else {
			glColor3f(1, 1, 1);
		}

		// Issued outside the part loop, so every part shares these turns. field_70725_aQ tilts the
		// model 5 degrees about Z per unit.
		glRotated(200, 0, 1, 0);
		glRotated(golem.field_70725_aQ * 5, 0, 0, 1);

		for (Entry<String, List<GroupObject>> entry : partMap.entrySet()) {
			glPushMatrix();

			// Each part is moved to a pivot height, rotated about X and moved back, so it swings
			// around that height rather than the model origin.
			if (entry.getKey().equals("Head")) {
				glTranslated(0, -3, 0);
				glRotated(MathHelper.func_76138_g(field_78116_c.field_78795_f*57.295779513082320876798154814105d), 1, 0, 0);
				// Yaw is clamped to ±30 degrees but pitch is not. The closing translation is 0.45
				// shorter than the opening one, so the head also sits 0.45 lower.
				glRotated(Math.min(30, Math.max(-30, MathHelper.func_76138_g(field_78116_c.field_78796_g*57.295779513082320876798154814105d))), 0, 1, 0);
				glTranslated(0, 2.55, 0);
			} else if (entry.getKey().equals("LeftArm")) {
				// Arms swing opposite each other, and each leg swings opposite its same-side arm.
				glTranslated(0, -2.75, 0);
				glRotated(limbRot / 2, 1, 0, 0);
				glTranslated(0, 2.75, 0);
			} else if (entry.getKey().equals("RightArm")) {
				glTranslated(0, -2.75, 0);
				glRotated(-limbRot / 2, 1, 0, 0);
				glTranslated(0, 2.75, 0);
			} else if (entry.getKey().equals("LeftLeg")) {
				glTranslated(0, -1, 0);
				glRotated(-limbRot / 2, 1, 0, 0);
				glTranslated(0, 1, 0);
			} else if (entry.getKey().equals("RightLeg")) {
				glTranslated(0, -1, 0);
				glRotated(limbRot / 2, 1, 0, 0);
				glTranslated(0, 1, 0);
			}
			List<GroupObject> list = entry.getValue();
			for (GroupObject group : list) {
				group.render();
			}
			glPopMatrix();
		}
		glPopMatrix();
	}
}
