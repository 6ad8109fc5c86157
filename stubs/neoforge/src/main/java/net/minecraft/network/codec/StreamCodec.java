// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> from1,
                                                      StreamCodec<? super B, T2> codec2, Function<C, T2> from2,
                                                      BiFunction<T1, T2, C> to) {
        return new StreamCodec<>() {
            public C decode(B buf) { return to.apply(codec1.decode(buf), codec2.decode(buf)); }
            public void encode(B buf, C value) {
                codec1.encode(buf, from1.apply(value));
                codec2.encode(buf, from2.apply(value));
            }
        };
    }
}
