// Stand-in for Forge's ForgeConfigSpec: typed entries with comments and ranges over a night-config file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Puts back the default of each entry that is missing, of the wrong type or out of range; true if any was. */
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        // Leaves keys that no entry defines in the file, whereas Forge's correct removes them.
        for (ConfigValue<?> v : values) {
            if (!v.valid.test(config.get(v.path))) {
                config.set(v.path, v.defaultValue);
                changed = true;
            }
            if (v.comment != null && !v.comment.equals(config.getComment(v.path))) {
                config.setComment(v.path, v.comment);
                changed = true;
            }
        }
        return changed;
    }

    public void setConfig(UnmodifiableConfig config) {
        for (ConfigValue<?> v : values) v.cached = config.get(v.path);
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private final String comment;
        private Object cached;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
            this.comment = comment;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            if (cached == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return (T) cached;
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * A pending comment stays for the next defined entry, whereas Forge gives it to the pushed
         * section.
         */
        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return add(name, defaultValue, o -> o != null && o.getClass() == defaultValue.getClass());
        }

        /**
         * The comment gets no range line, unlike Forge, which adds the allowed range to a ranged
         * entry's comment.
         */
        public ConfigValue<Double> defineInRange(String name, double defaultValue, double min, double max) {
            return add(name, defaultValue, o -> o instanceof Double d && d >= min && d <= max);
        }

        private <T> ConfigValue<T> add(String name, T defaultValue, Predicate<Object> valid) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue, valid, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }
}
