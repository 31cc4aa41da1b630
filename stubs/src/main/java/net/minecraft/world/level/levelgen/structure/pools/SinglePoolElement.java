// Stand-in for Minecraft's SinglePoolElement: a piece from one structure file, with its processors.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class SinglePoolElement extends StructurePoolElement {
    /**
     * Holds the template as a plain id, where Minecraft holds either an id or a loaded template.
     */
    private final ResourceLocation template;
    private final Holder<StructureProcessorList> processors;

    private SinglePoolElement(ResourceLocation template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(projection);
        this.template = template;
        this.processors = processors;
    }

    public static Function<StructureTemplatePool.Projection, SinglePoolElement> m_210512_(String id, Holder<StructureProcessorList> processors) {
        return projection -> new SinglePoolElement(new ResourceLocation(id), processors, projection);
    }

    public ResourceLocation getTemplate() { return template; }}
