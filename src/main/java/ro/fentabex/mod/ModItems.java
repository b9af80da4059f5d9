/*
 * Registers the mod's items. A BlockItem is created for each of the fifteen blocks in ModBlocks
 * under the same id, plus two standalone items, raw_solarite and solarite. Every supplier builds
 * its item from default Item.Properties when Forge fires the item registry event. The block
 * suppliers have run by then, so each ModBlocks .get() resolves. ModCreativeTab lists all
 * seventeen of these items in its display lambda.
 */
package ro.fentabex.mod;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registru pentru toate item-urile mod-ului FentaBex.
 */
public class ModItems {

    /**
     * Deferred register for items in the "fentabex" namespace. Each BlockItem supplier resolves
     * its block through ModBlocks, which works because blocks are registered before items.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "fentabex");

    // === Panouri Solare ===
    public static final RegistryObject<Item> SOLAR_PANEL = ITEMS.register("solar_panel",
            () -> new BlockItem(ModBlocks.SOLAR_PANEL.get(), new Item.Properties()));

    /**
     * Each BlockItem id must equal its block id. Saved inventories store items by this id, and the
     * item and its placed block are looked up separately.
     */
    public static final RegistryObject<Item> ADVANCED_SOLAR_PANEL = ITEMS.register("advanced_solar_panel",
            () -> new BlockItem(ModBlocks.ADVANCED_SOLAR_PANEL.get(), new Item.Properties()));

    public static final RegistryObject<Item> PRO_SOLAR_PANEL = ITEMS.register("pro_solar_panel",
            () -> new BlockItem(ModBlocks.PRO_SOLAR_PANEL.get(), new Item.Properties()));

    public static final RegistryObject<Item> ULTRA_SOLAR_PANEL = ITEMS.register("ultra_solar_panel",
            () -> new BlockItem(ModBlocks.ULTRA_SOLAR_PANEL.get(), new Item.Properties()));

    /**
     * Default Item.Properties apply here, as for every item in this file; any per-item setting
     * would go on that object inside its own supplier.
     */
    public static final RegistryObject<Item> ZENITH_SOLAR_PANEL = ITEMS.register("zenith_solar_panel",
            () -> new BlockItem(ModBlocks.ZENITH_SOLAR_PANEL.get(), new Item.Properties()));

    // === Stocare Energie ===
    public static final RegistryObject<Item> FENTABEX_BATTERY = ITEMS.register("fentabex_battery",
            () -> new BlockItem(ModBlocks.FENTABEX_BATTERY.get(), new Item.Properties()));

    /**
     * The "fentabex_" prefix is kept so the item id matches the block and block entity ids for the
     * power bank.
     */
    public static final RegistryObject<Item> FENTABEX_POWER_BANK = ITEMS.register("fentabex_power_bank",
            () -> new BlockItem(ModBlocks.FENTABEX_POWER_BANK.get(), new Item.Properties()));

    // === Iluminare ===
    public static final RegistryObject<Item> SOLAR_LAMP = ITEMS.register("solar_lamp",
            () -> new BlockItem(ModBlocks.SOLAR_LAMP.get(), new Item.Properties()));

    public static final RegistryObject<Item> SOLAR_FLOODLIGHT = ITEMS.register("solar_floodlight",
            () -> new BlockItem(ModBlocks.SOLAR_FLOODLIGHT.get(), new Item.Properties()));

    public static final RegistryObject<Item> GROW_LIGHT = ITEMS.register("grow_light",
            () -> new BlockItem(ModBlocks.GROW_LIGHT.get(), new Item.Properties()));

    // === Functionale ===
    public static final RegistryObject<Item> MOB_REPELLER = ITEMS.register("mob_repeller",
            () -> new BlockItem(ModBlocks.MOB_REPELLER.get(), new Item.Properties()));

    /**
     * Placing this item puts ModBlocks.ELECTRIC_FURNACE in the world. Its menu and block entity
     * types come from ModMenus and ModBlockEntities, not from anything set here.
     */
    public static final RegistryObject<Item> ELECTRIC_FURNACE = ITEMS.register("electric_furnace",
            () -> new BlockItem(ModBlocks.ELECTRIC_FURNACE.get(), new Item.Properties()));

    // === Retea Energie ===
    public static final RegistryObject<Item> ENERGY_CABLE = ITEMS.register("energy_cable",
            () -> new BlockItem(ModBlocks.ENERGY_CABLE.get(), new Item.Properties()));

    // === Blocuri Minerale ===
    public static final RegistryObject<Item> SOLARITE_ORE = ITEMS.register("solarite_ore",
            () -> new BlockItem(ModBlocks.SOLARITE_ORE.get(), new Item.Properties()));

    /**
     * The two mineral blocks have items even though they have no block entity, so they can be
     * held, placed and shown in the creative tab.
     */
    public static final RegistryObject<Item> SOLARITE_BLOCK = ITEMS.register("solarite_block",
            () -> new BlockItem(ModBlocks.SOLARITE_BLOCK.get(), new Item.Properties()));

    // === Minereu si Materiale ===
    public static final RegistryObject<Item> RAW_SOLARITE = ITEMS.register("raw_solarite",
            () -> new Item(new Item.Properties()));

    /**
     * A plain Item with no block behind it, like raw_solarite above. Nothing in this file links
     * the two items to each other.
     */
    public static final RegistryObject<Item> SOLARITE = ITEMS.register("solarite",
            () -> new Item(new Item.Properties()));

    /**
     * Must be called with the mod event bus, or every .get() on these fields, including those made
     * by ModCreativeTab, fails.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
