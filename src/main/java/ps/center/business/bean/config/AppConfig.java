/*
 * The app's init configuration (standard_conf), fetched by BusHttp.config().getConfig. Each module
 * has a comm.is_active switch and func values, all Strings where "1" means on. Every value starts
 * at a safe default, which stays when the reply lacks it.
 */
package ps.center.business.bean.config;

public class AppConfig {

    public StandardConf standard_conf = new StandardConf();

    public static class StandardConf {
        public AgreementContent agreement_content = new AgreementContent();
        public ComplaintControl complaint_control = new ComplaintControl();
        public LoginMode login_mode = new LoginMode();
        public PayPageConf pay_page = new PayPageConf();
        public PremissionList premission_list = new PremissionList();
        public Updated updated = new Updated();
        public CustomerService customer_service = new CustomerService();
    }

    public static class Comm {
        public String is_active = "0";
    }

    public static class AgreementContent {
        public Comm comm = new Comm();
        public Func func = new Func();

        public static class Func {
            public String user_agreement = "";
            public String privacy_policy = "";
            public String pay_agreement = "";
            public String auto_renew = "";
        }
    }

    public static class ComplaintControl {
        public Comm comm = new Comm();
        public Func func = new Func();

        public static class Func {
            public String tip_off = "0";
        }
    }

    public static class LoginMode {
        public Comm comm = new Comm();
        public Func func = new Func();

        public static class Func {
            public String pay_login = "0";
        }
    }

    public static class PayPageConf {
        public Comm comm = new Comm();
        public Func func = new Func();

        public static class Func {
            public String exit_btn = "1";
            public String pay_pop_up = "0";
            public String pay_pop_up_txt = "";
            public String retain_sw = "0";
            public String return_delay_time = "0";
        }
    }

    public static class PremissionList {
        public Comm comm = new Comm();
        public Func func = new Func();

        public static class Func {
            public String permission_us = "0";
        }
    }

    public static class Updated {
        public Comm comm = new Comm();
        public Func func = new Func();

        public static class Func {
            public String is_vip = "0";
            public String forced = "0";
            public String app_link = "";
            public String content = "";
        }
    }

    /**
     * The customer service the "mine" tab offers: a code to copy for online service and a phone
     * number; an empty value leaves its item out.
     */
    public static class CustomerService {
        public Comm comm = new Comm();
        public Func func = new Func();

        public static class Func {
            public String service_code = "";
            public String phone = "";
        }
    }
}
