// Stands in for the game's particle.
package net.minecraft;

public class class_703 {
}
