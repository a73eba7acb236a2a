// Stand-in for Fabric Loader's EnvType: the side that a piece of code is meant for.
package net.fabricmc.api;

public enum EnvType {
	CLIENT, SERVER
}
