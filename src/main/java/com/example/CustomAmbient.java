/*
 * Entry point that runs at mod initialization and only logs a greeting through a logger named
 * after MOD_ID.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomAmbient implements ModInitializer {
	public static final String MOD_ID = "custom-ambient";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
