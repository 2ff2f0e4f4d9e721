/*
 * Stand-in for the Play in-app review service's complete listener, which is not to be had here.
 */
package e.b.a.a.g;

public interface d_2<T> {
    void a(h<T> task);
}
