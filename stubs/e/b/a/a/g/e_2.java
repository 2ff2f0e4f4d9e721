/*
 * Stand-in for the Play in-app review service's failure listener, which is not to be had here.
 */
package e.b.a.a.g;

public interface e_2 {
    void d(Exception e);
}
