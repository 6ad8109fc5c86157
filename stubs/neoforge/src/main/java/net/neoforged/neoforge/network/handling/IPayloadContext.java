// Stand-in for NeoForge's IPayloadContext: queued work runs on the calling thread, as the client's main thread.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    void enqueueWork(Runnable task);
}
