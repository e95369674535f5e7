/*
 * Loads a Wavefront model and sorts its groups into nine named parts using substring and prefix
 * tests on group names. It draws the model with a hovering bob, flapping wings and swinging limbs.
 * The bob runs on wall-clock time stored on the EntityHealer itself. Each drawing call advances
 * floatTick, flips direction every two seconds and eases floatYOff between 0 and 1. The same
 * floatYOff sets the wing angles and is also read by RenderFairy.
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

public class ModelHealer extends ModelCoC {

	/**
	 * Left null when loading fails, in which case every list stays empty.
	 */
	protected WavefrontObject wfo;
	/**
	 * Holds nine fixed keys. A group whose name contains Wing but neither L nor R goes into no
	 * list and is never drawn.
	 */
	public HashMap<String, List<GroupObject>> partMap = new HashMap<String, List<GroupObject>>();

	public ModelHealer(String name) {
		super(name);
		partMap.put("Head", new ArrayList<GroupObject>());
		partMap.put("Body", new ArrayList<GroupObject>());
		partMap.put("RightLeg", new ArrayList<GroupObject>());
		partMap.put("LeftLeg", new ArrayList<GroupObject>());
		partMap.put("RightArm", new ArrayList<GroupObject>());
		partMap.put("LeftArm", new ArrayList<GroupObject>());
		partMap.put("WingL", new ArrayList<GroupObject>());
		partMap.put("WingR", new ArrayList<GroupObject>());
		partMap.put("Cloak", new ArrayList<GroupObject>());
		try {
			wfo = new WavefrontObject("/assets/coc/" + name + "/Pose" + 0 + "/" + name + ".obj",
					new InputStreamDecoder(getClass().getResourceAsStream("/assets/coc/" + name + "/Pose" + 0 + "/" + name + ".obj")));
		} catch (Throwable ex) {
			ex.printStackTrace();
			return;
		}
		// The first match wins. The Head test runs first, and its eye check ignores case. Bow,
		// Arrow, BP and ST groups join LeftArm so they move with that arm.
		for (GroupObject group : wfo.groupObjects) {
			if (group.name.equals("Head") || group.name.contains("Hair") || group.name.toLowerCase().contains("eye") || group.name.equals("Jaw")
					|| group.name.contains("Teeth") || group.name.contains("Tounge") || group.name.contains("Mouth") || group.name.startsWith("HB")
					|| group.name.startsWith("mt") || group.name.startsWith("mb")) {
				partMap.get("Head").add(group);
			} else if (group.name.contains("Wing")) {
				// Any uppercase L anywhere in the name selects WingL, and this is checked before
				// R.
				if (group.name.contains("L")) {
					partMap.get("WingL").add(group);
				} else if (group.name.contains("R")) {
					partMap.get("WingR").add(group);
				}
			} else if ((group.name.startsWith("Leg") && group.name.endsWith("L"))) {
				partMap.get("LeftLeg").add(group);
			} else if ((group.name.startsWith("Leg") && group.name.endsWith("R"))) {
				partMap.get("RightLeg").add(group);
			} else if ((group.name.startsWith("Arm") && group.name.endsWith("L")) || group.name.contains("Bow") || group.name.contains("Arrow")
					|| group.name.startsWith("BP") || group.name.startsWith("ST")) {
				partMap.get("LeftArm").add(group);
			} else if ((group.name.startsWith("Arm") && group.name.endsWith("R"))) {
				partMap.get("RightArm").add(group);
			} else {
				partMap.get("Body").add(group);
			}
		}
	}

	/**
	 * Follows half a cosine wave, returning start at tick 0 and start + end at tick = duration, so
	 * end is the change rather than the target. With start 0, end 1 and duration 2, tick 1 gives
	 * 0.5.
	 */
	public double sinEasingInOut(double tick, double start, double end, double duration) {
		return -end / 2.0 * (Math.cos(Math.PI * tick / duration) - 1) + start;
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float partialTicks) {

		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, entity);

		EntityHealer healer = (EntityHealer) entity;
		// +1 while floatUp is false and -1 while it is true; this becomes the ease's change
		// amount.
		int direction = healer.floatUp ? -1 : 1;
		// A lastTick of 0 marks a fresh cycle. It is set to now so the first elapsed time counted
		// is zero.
		if (healer.lastTick == 0) {
			healer.lastTick = System.currentTimeMillis();
		}
		// Adds elapsed real time in seconds, so the bob speed does not depend on frame rate.
		healer.floatTick += (System.currentTimeMillis() - healer.lastTick) / 1000d;
		healer.lastTick = System.currentTimeMillis();
		// After two seconds the cycle restarts. Direction flips and startFloat swaps between 0 and
		// 1, so the next ease runs back the other way.
		if (healer.floatTick > 2) {
			healer.lastTick = 0;
			healer.floatTick = 0;
			healer.floatUp = !healer.floatUp;
			direction *= -1;
			healer.startFloat = Math.abs(healer.startFloat - 1.0);
		}
		// Clamped to 0..1. For example, startFloat 1, direction -1 and floatTick 1 give 1 - 0.5 =
		// 0.5.
		healer.floatYOff = Math.max(0.0f, Math.min(1f, (float) sinEasingInOut(healer.floatTick, healer.startFloat, direction, 2)));
		double limbRot = healer.field_70722_aY + (healer.field_70721_aZ - healer.field_70722_aY) * partialTicks;

		// Not halved or clamped here, so the full swing angle reaches the limbs.
		limbRot = Math.toDegrees(Math.cos(healer.field_70754_ba * 0.6662F + (float) Math.PI) * 1.4F * limbRot);

		glPushMatrix();

		// The hover offset is applied before the half scale, so it moves in unscaled units while
		// the part pivots below are in scaled ones.
		glTranslated(0, 1.5, 0);

		glTranslated(0, healer.floatYOff, 0);

		glScaled(0.5, 0.5, 0.5);

		for (Entry<String, List<GroupObject>> entry : partMap.entrySet()) {
			glPushMatrix();
			// The tint is chosen again for each part, red while field_70737_aN is positive.
			if (healer.field_70737_aN > 0) {
				glColor3f(1, 0.2f, 0.2f);
			} else {
				glColor3f(1, 1, 1);
			}

			if (entry.getKey().equals("Head")) {
				glTranslated(0, -3.75, 0);
				glRotated(MathHelper.func_76138_g(field_78116_c.field_78795_f*57.295779513082320876798154814105d), 1, 0, 0);
				// Pitch and yaw are both applied unclamped, about a pivot 3.75 below the origin.
				glRotated(MathHelper.func_76138_g(field_78116_c.field_78796_g*57.295779513082320876798154814105d), 0, 1, 0);
				glTranslated(0, 3.75, 0);
			} else if (entry.getKey().equals("LeftArm")) {
				glTranslated(0, -3, 0);
				glRotated(limbRot, 1, 0, 0);
				glTranslated(0, 3, 0);
			} else if (entry.getKey().equals("RightArm")) {
				glTranslated(0, -3, 0);
				glRotated(-limbRot, 1, 0, 0);
				glTranslated(0, 3, 0);
			} else if (entry.getKey().equals("LeftLeg")) {
				glTranslated(0, -2, 0);
				glRotated(-limbRot, 1, 0, 0);
				glTranslated(0, 2, 0);
			} else if (entry.getKey().equals("RightLeg")) {
				glTranslated(0, -2, 0);
				glRotated(limbRot, 1, 0, 0);
				glTranslated(0, 2, 0);
			} else if (entry.getKey().contains("Wing")) {
				glTranslated(0, -3, 0);
				// base runs from 0.5 to 1 as floatYOff goes from 0 to 1. The left wing's X angle
				// therefore goes from -5 to 10 degrees and its Y angle from -5 to 20. The right
				// wing mirrors these signs.
				double base = (healer.floatYOff + 1d) / 2;
				if (entry.getKey().equals("WingL")) {
					glRotated(base * 30 - 20, -1, 0, 0);
					glRotated(base * 30 - 20, 0, 0, -1);
					glRotated(base * 50 - 30, 0, 1, 0);

				} else {
					glRotated(base * -30 + 20, 1, 0, 0);
					glRotated(base * 30 - 20, 0, 0, 1);

					glRotated(base * -50 + 30, 0, 1, 0);

				}
				glTranslated(0, 3, 0);
			}

			// Issued after the part's pivot rotation, so vertices are first turned by these two
			// rotations. The pivot rotation then acts in the model's unturned axes.
			glRotated(-140, 0, 1, 0);
			// field_70725_aQ tilts each part 5 degrees about Z per unit.
			glRotated(healer.field_70725_aQ * 5, 0, 0, 1);

			for (GroupObject group : entry.getValue()) {
				group.render();
			}

			glPopMatrix();
		}
		glPopMatrix();
	}
}
