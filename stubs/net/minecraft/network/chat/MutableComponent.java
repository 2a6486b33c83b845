package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;

/**
 * Stand-in for Minecraft's mutable text: its contents, then its siblings. Styles are not kept.
 */
public class MutableComponent implements Component {
    private final Supplier<String> contents;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(Supplier<String> contents) {
        this.contents = contents;
    }

    public MutableComponent append(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    /**
     * Drops the format in this stub, unlike Minecraft, which applies it to the component's style.
     */
    public MutableComponent withStyle(ChatFormatting format) {
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(this.contents.get());
        this.siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
