// Stands in for the game's billboard particle, which has an alpha.
package net.minecraft;

public class class_3940 extends class_703 {
    public float field_3841 = 1.0f;

    protected void method_74308(float alpha) {
        this.field_3841 = alpha;
    }
}
