// Stand-in for Forge's mod loader (not the real one): does what the game does at start. It reads
// the mod id from META-INF/mods.toml, finds the @Mod class and the @Mod.EventBusSubscriber classes
// beside it, constructs the mod, registers the subscribers, posts the registry events (blocks,
// items, then the rest) and client setup. A second load hands back the mod already loaded.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"");
    private static String modId;
    private static Object mod;

    private ModLoader() {
    }

    public static String modId() {
        return modId;
    }

    public static synchronized Object load() {
        if (mod != null) {
            return mod;
        }
        try {
            URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher matcher = MOD_ID.matcher(text);
            if (!matcher.find()) throw new IllegalStateException("No modId under [[mods]] in " + toml);
            String id = matcher.group(1);
            // Classes are found by walking the folder two levels above mods.toml, so the mod must
            // sit on the classpath as a directory; Forge's loader scans mod jars.
            List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent());
            Language.load(id);

            EventBus modBus = new EventBus();
            FMLJavaModLoadingContext.begin(modBus);
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + id + "\") class"));
            Object constructed = modClass.getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The sides named in the annotation are ignored here, so client-only subscribers
                // are registered too; Forge registers a subscriber only on the sides it names.
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(id))) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }

            List<Registry<?>> order = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS));
            Registry.byKey(Registries.f_279569_);
            for (Registry<?> registry : Registry.all()) {
                if (!order.contains(registry)) order.add(registry);
            }
            for (Registry<?> registry : order) {
                modBus.post(new RegisterEvent(registry));
            }
            // Only client setup is posted here; Forge's loader posts FMLCommonSetupEvent first,
            // and client setup only on a client.
            FMLClientSetupEvent setup = new FMLClientSetupEvent();
            modBus.post(setup);
            setup.runWork();
            modId = id;
            mod = constructed;
            return mod;
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mod failed", e);
        }
    }

    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
