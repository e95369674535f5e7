/*
 * Loads one OBJ mesh for a named model and draws it as a single piece: every group is placed in
 * the Body list, and the other six lists stay empty. func_78088_a builds the same blended swing
 * angle as the other models. It places the mesh with a lift, a 0.35 scale and a 200 degree turn
 * about Y, and it has branches that rotate parts about X around a pivot at y = -0.1, with the left
 * arm mirrored.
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

public class ModelBoar extends ModelCoC {
  protected WavefrontObject wfo;

  /**
   * Seven lists keyed by part name; the constructor fills only Body.
   */
  public HashMap<String, List<GroupObject>> partMap = new HashMap<>();

  public ModelBoar(String name) {
    super(name);

    // Keys exist before loading, so func_78088_a can still iterate when the load fails.
    this.partMap.put("Head", new ArrayList<>());
    this.partMap.put("Body", new ArrayList<>());
    this.partMap.put("RightLeg", new ArrayList<>());
    this.partMap.put("LeftLeg", new ArrayList<>());
    this.partMap.put("RightArm", new ArrayList<>());
    this.partMap.put("LeftArm", new ArrayList<>());
    this.partMap.put("Cloak", new ArrayList<>());

    try {
      // Resource path is /assets/coc/<name>/Pose0/<name>.obj.
      this.wfo = new WavefrontObject("/assets/coc/" + name + "/Pose" + 0 + "/" + name + ".obj", new InputStreamDecoder(getClass().getResourceAsStream("/assets/coc/" + name + "/Pose" + 0 + "/" + name + ".obj")));
    } catch (Throwable ex) {
      // On any Throwable the trace is printed and all lists stay empty.
      ex.printStackTrace();

      return;
    }
    for (GroupObject group : this.wfo.groupObjects) {
      // No sorting by name here: each group goes to Body.
      this.partMap.get("Body").add(group);
    }
  }

  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    // The cast requires an EntityBoar.
    EntityBoar boar = (EntityBoar)entity;
    // Blends field_70722_aY toward field_70721_aZ by the scale argument.
    double limbRot = boar.field_70722_aY + (boar.field_70721_aZ - boar.field_70722_aY) * scale;

    // With amplitude 0.5 and field_70754_ba 0 this gives cos(pi) * 1.4 * 0.5 = -0.7 radians.
    limbRot = Math.cos(boar.field_70754_ba * 0.6662F + (float) Math.PI) * 1.399999976158142D * limbRot;
    // -0.7 radians is about -40.1 degrees.
    limbRot = Math.toDegrees(limbRot);

    GL11.glPushMatrix();
    GL11.glTranslatef(0.0F, 1.25F, 0.0F);
    GL11.glScalef(0.35F, 0.35F, 0.35F);
    // The 200 degree turn about Y sits outside the part loop, so it applies under every part.
    GL11.glRotated(200.0D, 0.0D, 1.0D, 0.0D);
    for (Map.Entry<String, List<GroupObject>> entry : this.partMap.entrySet()) {
      GL11.glPushMatrix();
      if (boar.field_70737_aN > 0)
        GL11.glColor3f(1.0F, 0.2F, 0.2F);
      else {
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
      }
      if (entry.getKey().equals("Head")) {
        // Head yaw in degrees, clamped to -35..35.
        GL11.glRotated(Math.min(35.0D, Math.max(-35.0D, MathHelper.func_76138_g(this.field_78116_c.field_78796_g * 57.295779513082323D))), 0.0D, 1.0D, 0.0D);
      }
      if (entry.getKey().equals("LeftArm")) {
        // The mirror flips only x, and a rotation about X leaves x alone, so the mirror does not
        // reverse the swing below.
        GL11.glScaled(-1.0D, 1.0D, 1.0D);
        GL11.glTranslated(0.0D, -0.1D, 0.0D);
        GL11.glRotated(limbRot, 1.0D, 0.0D, 0.0D);
        GL11.glTranslated(0.0D, 0.1D, 0.0D);
      } else if (entry.getKey().equals("RightArm")) {
        GL11.glTranslated(0.0D, -0.1D, 0.0D);
        GL11.glRotated(-limbRot, 1.0D, 0.0D, 0.0D);
        GL11.glTranslated(0.0D, 0.1D, 0.0D);
      } else if (entry.getKey().equals("LeftLeg")) {
        GL11.glTranslated(0.0D, -0.1D, 0.0D);
        GL11.glRotated(-limbRot, 1.0D, 0.0D, 0.0D);
        GL11.glTranslated(0.0D, 0.1D, 0.0D);
      } else if (entry.getKey().equals("RightLeg")) {
        GL11.glTranslated(0.0D, -0.1D, 0.0D);
        GL11.glRotated(limbRot, 1.0D, 0.0D, 0.0D);
        GL11.glTranslated(0.0D, 0.1D, 0.0D);
      }
      // Tilt about Z of five degrees per unit of field_70725_aQ.
      GL11.glRotated(boar.field_70725_aQ * 5, 0.0D, 0.0D, 1.0D);
      List<GroupObject> list = entry.getValue();
      // The left arm draws the right arm's geometry, mirrored by the scale above.
      if (entry.getKey().equals("LeftArm")) {
        list = this.partMap.get("RightArm");
      }
      for (GroupObject group : list) {
        group.render();
      }
      GL11.glPopMatrix();
    }

    GL11.glPopMatrix();
  }
}
