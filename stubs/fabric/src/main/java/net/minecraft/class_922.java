// Stand-in for Minecraft's LivingEntityRenderer (intermediary class_922): a model, a texture and feature layers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1297, S extends class_10042, M extends class_583<? super S>> implements class_3883<S, M> {
    private final M model;
    private final class_2960 texture;
    public final List<class_3887<S, M>> features = new ArrayList<>();

    public class_922(M model, class_2960 texture) {
        this.model = model;
        this.texture = texture;
    }

    @Override
    public M method_4038() { return model; }

    public class_2960 method_3885(S state) { return texture; }

    @SuppressWarnings("unchecked")
    public void addFeature(class_3887<?, ?> feature) {
        features.add((class_3887<S, M>) feature);
    }

    /** One frame: every feature layer submits what it draws. */
    public void render(S state, class_11659 queue) {
        for (class_3887<S, M> f : features) f.method_4199(new class_4587(), queue, 0xF000F0, state, 0F, 0F);
    }
}
