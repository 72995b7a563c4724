/*
 * Linked-list endpoints: head is fixed, and tail starts at head.
 */
package unnamed;

public final class HeadTail {
    public final Node head;
    public Node tail;

    public HeadTail(Node head) {
        this.head = head;
        tail = head;
    }
}
