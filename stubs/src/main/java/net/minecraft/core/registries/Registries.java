// Stand-in for Minecraft's Registries (not the real class): keys of the registries without a Forge field.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public final class Registries {
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ =
            Registry.<CreativeModeTab>create("creative_mode_tab").key();

    private Registries() {
    }
}
