// Stand-in for Forge's mod loader: the host's loading steps, from mods.toml to client setup.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraft.core.Registry;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    /** The classes found beside the mods.toml, the mod's own among them. */
    public static final List<Class<?>> classes = new ArrayList<>();
    /** Every file found beside the mods.toml, by its path there. */
    public static final List<String> resources = new ArrayList<>();
    public static String modId;
    public static Object mod;
    public static Path gameDir;
    public static Dist dist;

    /** Loads the mod once; a later call keeps what the first one loaded. */
    public static synchronized void load(Path gameDir, Dist dist) {
        if (mod != null) return;
        ModLoader.gameDir = gameDir;
        ModLoader.dist = dist;
        try {
            URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            if (toml == null) throw new IllegalStateException("No META-INF/mods.toml");
            try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
                List<Config> mods = new TomlParser().parse(reader).get("mods");
                // Reads only the first mods entry, whereas Forge loads every mod the file lists.
                modId = mods.get(0).get("modId");
            }
            scan(toml);
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
            mod = modClass.getConstructor().newInstance();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the annotation's modid, whereas Forge registers a subscriber only for the
            // mod it names.
            if (sub == null || !Arrays.asList(sub.value()).contains(dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new RegisterCapabilitiesEvent());
        for (Registry<?> registry : ForgeRegistries.ORDER) modBus.post(new RegistryEvent.Register<>(registry));
        // Loads the configs in one pass from the game directory, whereas Forge loads server
        // configs per world when a server starts.
        loadConfigs();
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modBus.post(common);
        // Runs the queued setup work on this thread straight after the event, whereas Forge posts
        // the event to mods in parallel and runs the queued work later on the main thread.
        common.runWork();
        if (dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
    }

    /** Reads every registered config from the game directory again, as a new start would. */
    public static void loadConfigs() {
        for (ModConfig config : ModLoadingContext.get().configs) config.load(gameDir);
    }

    private static void scan(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
        if (toml.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) toml.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                jar.stream().map(e -> e.getName()).forEach(resources::add);
            }
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(Files::isRegularFile).forEach(p -> resources.add(root.relativize(p).toString().replace('\\', '/')));
            }
        }
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (String name : resources) {
            if (!name.endsWith(".class") || name.endsWith("module-info.class")) continue;
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
        }
    }
}
