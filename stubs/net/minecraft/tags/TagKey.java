// Stand-in for TagKey, not the real one.
package net.minecraft.tags;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    private static final Pattern ID = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");

    public static <T> TagKey<T> create(String registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    /** The ids in data/<ns>/tags/<registry>/<path>.json on the classpath, as the game's data pack loader reads them. */
    public List<ResourceLocation> values() {
        // Entries written as #tag references are skipped, not expanded as the game does.
        String file = "data/" + location.getNamespace() + "/tags/" + registry + "/" + location.getPath() + ".json";
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            return in == null ? List.of() : ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).results().map(id -> ResourceLocation.parse(id.group(1))).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
