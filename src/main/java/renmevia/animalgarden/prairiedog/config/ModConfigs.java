/*
 * Holds the mod's settings as public static fields with built-in defaults and syncs them with a
 * properties file. registerConfigs walks every public field and uses the field's name as its key.
 * An existing file overrides the fields, and a missing file is created from the current values.
 * Other code reads the fields directly, so registerConfigs has to run before that code looks at
 * them.
 */
package renmevia.animalgarden.prairiedog.config;

import renmevia.animalgarden.prairiedog.setup.ModSetup;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ModConfigs {
    public static String BIOMES = "minecraft:plains,minecraft:savanna";
    public static int WEIGHT = 10;
    public static int MIN = 2;
    public static int MAX = 4;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = 32;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning = 8;
    public static boolean enableBehaviorChatMessages = false;
    public static int startToRestAfterXSec = 10;
    public static boolean isAlwaysPersistent = false;
    public static float soundVolume = 1.0F;
    public static int randomSleepInterval = 200;
    public static int idleSoundMinInterval = 10;
    public static int playSoundDistance = 16;

    /**
     * Reads config/animalgarden_prairiedog.properties in the game folder, a key per field, or writes it when missing.
     */
    public static void registerConfigs() {
        Path file = Path.of("config", ModSetup.MODID + ".properties");
        Properties properties = new Properties();
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    properties.load(reader);
                }
                for (Field field : ModConfigs.class.getFields()) {
                    // A key absent from the file falls back to the field's current value, so that
                    // field keeps its default. Surrounding spaces are trimmed, so "MAX= 6 " reads
                    // as 6.
                    String value = properties.getProperty(field.getName(), String.valueOf(field.get(null))).trim();
                    // The field's declared type picks the parser. A bad int or float throws
                    // NumberFormatException, which is reported below. Boolean.valueOf turns
                    // anything but a case-insensitive "true" into false, and any other field type
                    // gets the string itself.
                    field.set(null, field.getType() == int.class ? Integer.valueOf(value) : field.getType() == float.class ? Float.valueOf(value)
                            : field.getType() == boolean.class ? Boolean.valueOf(value) : value);
                }
            }
            else {
                for (Field field : ModConfigs.class.getFields()) {
                    properties.setProperty(field.getName(), String.valueOf(field.get(null)));
                }
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    // Properties.store escapes colons, so the default BIOMES is written as
                    // minecraft\:plains,minecraft\:savanna and reads back unchanged.
                    properties.store(writer, null);
                }
            }
        } catch (Exception e) {
            // Any I/O, reflection or parse failure stops loading here, with the file path in the
            // message.
            throw new IllegalStateException("Cannot read or write " + file, e);
        }
    }
}
