package ro.fentabex.mod;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ro.fentabex.mod.blockentity.MobRepellerBlockEntity;

/**
 * Event handlers pentru FentaBex — consuma hook-urile de
 * {@link MobSpawnEvent} pentru interdictii spawn de mobi.
 *
 * <h2>Mob Repeller</h2>
 * Acest handler opreste orice mob inamic (implementeaza {@link Enemy})
 * care incearca sa spawn-eze in raza de protectie activa a unui mob repeller.
 *
 * <p><code>MobSpawnEvent.FinalizeSpawn</code> apare inainte de adaugarea
 * entitatii in world — daca {@link MobSpawnEvent#setSpawnCancelled} e apelat,
 * entitatea nu mai este adaugata.
 *
 * <p>Decizia se ia din
 * {@link ro.fentabex.mod.blockentity.MobRepellerBlockEntity#isProtected
 * MobRepellerBlockEntity.isProtected}, per dimensiune.
 */
@Mod.EventBusSubscriber(modid = "fentabex")
public final class ModEvents {

    /**
     * Holds only static handlers and is never instantiated.
     */
    private ModEvents() {}

    /**
     * Registered automatically through the EventBusSubscriber annotation on the Forge event bus.
     * It runs for every mob spawn, so the cheap checks come first.
     */
    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        // Doar mobi inamici (zombie, skeleton, creeper, etc.).
        if (!(event.getEntity() instanceof Enemy)) return;

        // Afectez doar spawn-urile naturale, de generare chunk, patrulele
        // si reinforcement (zombie reinforcements); restul sunt ignorate.
        MobSpawnType type = event.getSpawnType();
        // Spawns of any other type are never blocked. This includes spawners, spawn eggs and
        // commands.
        if (type != MobSpawnType.NATURAL
                && type != MobSpawnType.CHUNK_GENERATION
                && type != MobSpawnType.PATROL
                && type != MobSpawnType.REINFORCEMENT) {
            return;
        }

        // The dimension key limits the check to repellers in the same dimension as the spawn.
        Level level = event.getLevel().m_6018_();
        ResourceKey<Level> dimension = level.m_46472_();

        if (MobRepellerBlockEntity.isProtected(
                dimension, event.getX(), event.getY(), event.getZ())) {
            // Cancelling here stops the entity from being added to the world.
            event.setSpawnCancelled(true);
        }
    }
}
