// Stand-in for Fabric API's AttachmentRegistry: attachment types by id. Automatic sync (syncWith) is not modelled.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class AttachmentRegistry {
    public static final Map<String, AttachmentType<?>> TYPES = new HashMap<>();

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
        Builder<A> b = new Builder<>();
        consumer.accept(b);
        AttachmentType<A> type = new AttachmentType<>(id, b.initializer, b.codec);
        TYPES.put(id.toString(), type);
        return type;
    }

    public static final class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        /**
         * Both arguments are dropped; Fabric API instead syncs the attachment, through the packet
         * codec, to each player the predicate accepts.
         */
        public Builder<A> syncWith(class_9139<? super class_9129, A> packetCodec, AttachmentSyncPredicate predicate) {
            return this;
        }
    }

    private AttachmentRegistry() {}
}
