package com.example.googleanalyticjava;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
