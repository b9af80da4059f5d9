// Stand-in for the game's start (not part of the mod): loads the mod as the game does, then
// prints what it registered and the contents of its creative tabs.
package standin;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        Object mod = ModLoader.load();
        System.out.println("Loaded " + ModLoader.modId() + " (" + mod.getClass().getName() + ")");
        for (Registry<?> registry : Registry.all()) {
            var ids = registry.entries().keySet().stream().filter(id -> id.namespace().equals(ModLoader.modId())).toList();
            System.out.println(registry.key().location().path() + " (" + ids.size() + "): " + ids);
        }
        for (CreativeModeTab tab : Registry.byKey(Registries.f_279569_).entries().values()) {
            System.out.println("Tab \"" + tab.title().getString() + "\", icon " + tab.icon() + ":");
            for (ItemStack stack : tab.buildContents()) {
                System.out.println("  " + Component.m_237115_(stack.getItem().descriptionId()).getString());
            }
        }
    }
}
