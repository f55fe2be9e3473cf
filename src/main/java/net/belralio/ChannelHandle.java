/*
 * Marks a ResourceChannel subtype and adds no members of its own.
 */
package net.belralio;

public interface ChannelHandle extends ResourceChannel {
}
