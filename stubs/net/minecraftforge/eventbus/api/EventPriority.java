// Stand-in for the loader's listener priorities.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, NORMAL }
