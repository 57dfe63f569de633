package ps.center.views.DataChanger;

/** Receives the int events broadcast by DataChangeManager (1 VIP changed, 3 login changed, 5 paid). */
public interface DataChangeCallBack {
    void change(int status, Object object);
}
