// Stand-in for the host (Minecraft 1.7.10), written for this mod: a connection (nothing is sent here).
package net.minecraft.network;

public class NetworkManager {
}
