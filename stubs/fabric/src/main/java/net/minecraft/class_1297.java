// Stand-in for Minecraft's Entity (intermediary class_1297), with Fabric's attachments and the trackers of a server entity.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;

public class class_1297 implements AttachmentTarget {
    private static int nextId;

    private final class_1299<?> type;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private int id = ++nextId;
    public double x, y, z;
    public final Set<class_3222> trackers = new LinkedHashSet<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        // Constructing adds the entity to the world here; in Minecraft an entity joins a world
        // only when it is spawned or loaded into it.
        world.entities.add(this);
    }

    public class_1299<?> method_5864() { return type; }
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17681() { return type.width; }
    public float method_17682() { return type.height; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
        return (A) attachments.getOrDefault(type, defaultValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        // A null value is kept as a mapping here, while Fabric's setAttached removes the
        // attachment on null.
        return (A) attachments.put(type, value);
    }

    /** The server starts sending this entity to a player: Fabric's START_TRACKING fires. */
    public void startTracking(class_3222 player) {
        trackers.add(player);
        EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(this, player);
    }

    /** Saves the persistent attachments, each through its codec. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> save() {
        Map<String, Object> tree = new LinkedHashMap<>();
        attachments.forEach((type, value) -> {
            if (type.persistenceCodec() != null) tree.put(type.identifier().toString(), ((Codec<Object>) type.persistenceCodec()).encode(value));
        });
        return tree;
    }

    /** Loads what {@link #save()} wrote. */
    public void load(Map<String, Object> tree) {
        tree.forEach((id, value) -> {
            AttachmentType<?> type = AttachmentRegistry.TYPES.get(id);
            if (type != null && type.persistenceCodec() != null) attachments.put(type, type.persistenceCodec().decode(value));
        });
    }
}
