// Stand-in for Forge's NetworkEvent and its Context: the receiving side runs queued work at once, on its one thread.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private boolean handled;

        public Context(NetworkDirection direction) { this.direction = direction; }

        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public NetworkDirection getDirection() { return direction; }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
