// Stand-in for Minecraft's StructureProcessorList: the processors a structure piece runs; the stand-in places no structures.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureProcessorList {
}
