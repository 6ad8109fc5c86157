// Stand-in for DataFixerUpper's Codec: encodes to and decodes from a plain tree of maps and numbers.
package com.mojang.serialization;

import java.util.Map;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
        public Object encode(Integer value) { return value; }
        public Integer decode(Object tree) { return (Integer) tree; }
    };

    Object encode(A value);

    A decode(Object tree);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public void encode(A value, Map<String, Object> map) { map.put(name, self.encode(value)); }
            public A decode(Map<String, Object> map) {
                // A missing key throws here, where DataFixerUpper returns an error result instead.
                if (!map.containsKey(name)) throw new IllegalArgumentException("No key " + name + " in " + map);
                return self.decode(map.get(name));
            }
        };
    }
}
