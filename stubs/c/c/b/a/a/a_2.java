// Stand-in for the ads service's listener: a() is called when the ad was closed.
package c.c.b.a.a;

public abstract class a_2 {
    public abstract void a();
}
