// Stand-in for Forge's config spec, kept in a TOML file by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private FileConfig config;

    /** Loads the file and saves it with defaults for missing values. */
    public void setConfig(Path file) {
        file.toFile().getParentFile().mkdirs();
        config = FileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        for (ConfigValue<?> value : values) config.set(value.path, value.get());
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public BooleanValue define(String name, boolean value) { return add(new BooleanValue(), name, value); }
        /**
         * min and max are ignored, while Forge's spec corrects out-of-range values.
         */
        public DoubleValue defineInRange(String name, double value, double min, double max) { return add(new DoubleValue(), name, value); }
        public IntValue defineInRange(String name, int value, int min, int max) { return add(new IntValue(), name, value); }
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue) {
            value.spec = spec;
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;
        T defaultValue;

        /**
         * Gives the default before a file is attached, where Forge throws instead.
         */
        public T get() { return spec.config == null ? defaultValue : spec.config.getOrElse(path, defaultValue); }
        public void set(T value) { spec.config.set(path, value); }
        public void save() { spec.config.save(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> { }
    public static class DoubleValue extends ConfigValue<Double> { }
    public static class IntValue extends ConfigValue<Integer> { }
}
