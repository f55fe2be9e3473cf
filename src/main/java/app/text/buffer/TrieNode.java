/*
 * Trie node that keeps its tokens, its child entries, and a 256-slot table for direct lookup of a
 * child by character.
 */
package app.text.buffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrieNode {
    public final char character;
    public final List entries;
    public final TrieNode[] index;
    public final List tokens;

    public TrieNode(char character, List tokens, ArrayList entries) {
        this.character = character;
        this.tokens = tokens;
        this.entries = entries;
        TrieNode[] slots = new TrieNode[256];
        // A slot holds the child only when exactly one entry starts with that char.
        for (int i = 0; i < 256; i++) {
            Iterator it = entries.iterator();
            TrieNode match = null;
            boolean found = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((TrieNode) next).character == i) {
                    if (found) {
                        match = null;
                        break;
                    } else {
                        match = (TrieNode) next;
                        found = true;
                    }
                }
            }
            slots[i] = match;
        }
        this.index = slots;
    }
}
