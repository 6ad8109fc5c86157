// Stand-in for Minecraft's Entity, with NeoForge's data attachments and the trackers of a server entity.
package net.minecraft.world.entity;

import com.mojang.serialization.MapCodec;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private final Level level;
    private final Map<AttachmentType<?>, Object> data = new HashMap<>();
    private int id = ++nextId;
    public double x, y, z;
    public final Set<ServerPlayer> trackers = new LinkedHashSet<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Constructing adds the entity to the level here; in Minecraft an entity joins a level
        // only when it is added or loaded into it.
        level.entities.add(this);
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public double distanceToSqr(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) data.computeIfAbsent(type, t -> t.defaultValueSupplier().get());
    }

    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T value) {
        return (T) data.put(type, value);
    }

    /** Saves the serializable attachments, each through its codec, under its registry id. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> save() {
        Map<String, Object> tree = new LinkedHashMap<>();
        data.forEach((type, value) -> {
            if (type.serializer() != null) {
                tree.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((MapCodec<Object>) type.serializer()).codec().encode(value));
            }
        });
        return tree;
    }

    /** Loads what {@link #save()} wrote. */
    public void load(Map<String, Object> tree) {
        tree.forEach((id, value) -> NeoForgeRegistries.ATTACHMENT_TYPES.getOptional(Identifier.parse(id))
                .filter(type -> type.serializer() != null)
                .ifPresent(type -> data.put(type, type.serializer().codec().decode(value))));
    }
}
