// Stands in for the game's text renderer; the draw context lays the text out itself.
package net.minecraft;

public class class_327 {
}
