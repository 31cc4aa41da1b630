// Stand-in for Minecraft's MinecraftServer: one level, its players, data registries, trades and recipes; start, join and tick are the host's.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.datafixers.util.Pair;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import mezz.jei.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
    private static final String[] VILLAGES = { "desert", "plains", "savanna", "snowy", "taiga" };

    private final ServerLevel level = new ServerLevel(this);
    private final Commands commands = new Commands();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final RecipeManager recipes = new RecipeManager();
    public final List<ServerPlayer> players = new ArrayList<>();
    public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new HashMap<>();

    /** Starts a server for the loaded mod: data registries, ServerAboutToStartEvent, the trade events, then the recipes. */
    public static MinecraftServer start() {
        if (ModLoader.mod == null) throw new IllegalStateException("Load the mod first");
        MinecraftServer server = new MinecraftServer();
        Registry<StructureProcessorList> processors = server.registryAccess.add(Registry.f_122883_, new Registry<>());
        processors.register(new ResourceLocation("empty"), new StructureProcessorList());
        Registry<StructureTemplatePool> pools = server.registryAccess.add(Registry.f_122884_, new Registry<>());
        for (String village : VILLAGES) {
            StructureTemplatePool pool = new StructureTemplatePool();
            for (int i = 1; i <= 2; i++) {
                StructurePoolElement house = SinglePoolElement.m_210512_("minecraft:village/" + village + "/houses/" + village + "_house_" + i,
                        processors.m_206081_(ResourceKey.m_135785_(Registry.f_122883_, new ResourceLocation("empty"))))
                        .apply(StructureTemplatePool.Projection.RIGID);
                pool.f_210560_.add(house);
                pool.f_210559_.add(Pair.of(house, 1));
            }
            pools.register(new ResourceLocation("village/" + village + "/houses"), pool);
        }
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        for (VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> lists = new Int2ObjectOpenHashMap<>();
            for (int lvl = 1; lvl <= 5; lvl++) lists.put(lvl, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(lists, profession));
            server.trades.put(profession, lists);
        }
        server.recipes.load(ModLoader.resources);
        return server;
    }

    /**
     * A player joins: the first one to join is the one client's player, which gets a LocalPlayer and a
     * ClientLevel with the server's recipes sent over the network, then runs the JEI plugins.
     */
    public ServerPlayer join() {
        boolean withClient = players.isEmpty() && ModLoader.dist == Dist.CLIENT;
        Minecraft client = withClient ? Minecraft.m_91087_().connect(recipes) : null;
        ServerPlayer player = new ServerPlayer(level, client);
        players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        if (withClient) JeiRuntime.start();
        return player;
    }

    /** One game tick: each player's START event, own tick and END event, then the due block ticks. */
    public void tick() {
        for (ServerPlayer player : List.copyOf(players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        level.tickBlocks();
    }

    /** The player dies: its capabilities are invalidated. */
    public void kill(ServerPlayer player) { player.invalidateCaps(); }

    /** A dead player respawns as a new entity: Clone (a death), then PlayerRespawnEvent. */
    public ServerPlayer respawn(ServerPlayer dead) {
        return replace(dead, true);
    }

    /** A player changes dimension as a new entity: Clone (not a death), then PlayerChangedDimensionEvent. */
    public ServerPlayer changeDimension(ServerPlayer old) {
        old.invalidateCaps();
        return replace(old, false);
    }

    private ServerPlayer replace(ServerPlayer old, boolean death) {
        ServerPlayer fresh = new ServerPlayer(level, old.client);
        fresh.moveTo(old.m_142538_());
        players.set(players.indexOf(old), fresh);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, death));
        MinecraftForge.EVENT_BUS.post(death ? new PlayerEvent.PlayerRespawnEvent(fresh) : new PlayerEvent.PlayerChangedDimensionEvent(fresh));
        return fresh;
    }

    public ServerLevel getLevel() { return level; }
    public RecipeManager getRecipeManager() { return recipes; }
    public Commands m_129892_() { return commands; }
    public RegistryAccess m_206579_() { return registryAccess; }
}
