// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback: invoked for each living-entity renderer the host builds.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1299;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_922;

public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>(listeners -> (type, renderer, helper, context) -> {
        for (LivingEntityFeatureRendererRegistrationCallback l : listeners) l.registerRenderers(type, renderer, helper, context);
    });

    void registerRenderers(class_1299<?> entityType, class_922<?, ?, ?> entityRenderer, RegistrationHelper registrationHelper, class_5617.class_5618 context);

    interface RegistrationHelper {
        void register(class_3887<?, ?> featureRenderer);
    }
}
