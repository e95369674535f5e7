/*
 * Abstract ModelBiped base that stores the model name given by subclasses.
 */
package net.calvetia;

import net.minecraft.client.model.ModelBiped;

public abstract class ModelCoC extends ModelBiped {
  public String name;

  public ModelCoC(String name) {
    this.name = name;
  }
}
