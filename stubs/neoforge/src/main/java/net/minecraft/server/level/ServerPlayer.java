// Stand-in for Minecraft's ServerPlayer: keeps the payloads its client received.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class ServerPlayer extends Player {
    public final List<CustomPacketPayload> received = new ArrayList<>();

    public ServerPlayer(Level level) {
        super(level);
    }
}
