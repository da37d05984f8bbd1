/*
 * Holds app-wide constants; the private constructor keeps the class from being instantiated.
 */
package com.bramerel.effect.config;

public final class AppConfig {
	/** The folder under Pictures where the filtered photos are saved. */
	public static final String FOLDER_NAME = "Effect";

	private AppConfig() {
	}
}
