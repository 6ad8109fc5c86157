// Stand-in for NeoForge's RegisterEvent, posted on the mod bus when registries are filled.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public final class RegisterEvent extends Event {}
