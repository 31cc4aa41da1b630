// Stand-in for Forge's FMLCommonSetupEvent: posted on the mod bus after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /** Work queued here runs once every listener has seen the event. */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runWork() { work.forEach(Runnable::run); }
}
