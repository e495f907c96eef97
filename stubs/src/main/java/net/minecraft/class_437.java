// Stands in for the game's screen: its widgets, the focused one, clicks and drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        // The game takes the client's text renderer here, while this stub makes a fresh class_327
        // on each call.
        field_22793 = new class_327();
        children.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<class_339> method_25396() {
        return children;
    }

    public class_339 method_25399() {
        return focused;
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_339 widget : children) {
            if (widget.method_25405(click.comp_4798(), click.comp_4799())) {
                focused = widget;
                return widget.method_25402(click, doubled);
            }
        }
        focused = null;
        return false;
    }

    /** The game blurs its world here; the stand-in has no world to blur but keeps its once-a-frame rule. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.applyBlur();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : children) widget.method_25394(context, mouseX, mouseY, delta);
    }
}
