// Stand-in for Minecraft's MutableComponent (not the real class): a text with a formatting; a
// translated one fills %s from its arguments, which may be components themselves.
package net.minecraft.network.chat;

import java.util.IllegalFormatException;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args; // null for a literal
    private ChatFormatting formatting;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting formatting) {
        this.formatting = formatting;
        return this;
    }

    public ChatFormatting formatting() {
        return formatting;
    }

    @Override
    public String getString() {
        if (args == null) return text;
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        }
        try {
            return String.format(Language.get(text), resolved);
        } catch (IllegalFormatException e) {
            return text;
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
