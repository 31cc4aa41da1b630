// Stand-in for Minecraft's VoxelShape: a union of boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class VoxelShape {
    public record Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}

    private final List<Box> boxes;

    public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this(List.of(new Box(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    VoxelShape(List<Box> boxes) { this.boxes = boxes; }

    /**
     * Only concatenates the box lists, unlike Minecraft's Shapes.or, which merges overlapping
     * shapes.
     */
    VoxelShape or(VoxelShape other) {
        List<Box> all = new ArrayList<>(boxes);
        all.addAll(other.boxes);
        return new VoxelShape(List.copyOf(all));
    }
}
