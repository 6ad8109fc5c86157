// Stand-in for DataFixerUpper's MapCodec: reads and writes named fields of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public interface MapCodec<A> {
    void encode(A value, Map<String, Object> map);

    A decode(Map<String, Object> map);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    default Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public Object encode(A value) {
                Map<String, Object> map = new LinkedHashMap<>();
                self.encode(value, map);
                return map;
            }
            // A non-map tree throws here; DataFixerUpper returns an error DataResult instead.
            @SuppressWarnings("unchecked")
            public A decode(Object tree) { return self.decode((Map<String, Object>) tree); }
        };
    }
}
