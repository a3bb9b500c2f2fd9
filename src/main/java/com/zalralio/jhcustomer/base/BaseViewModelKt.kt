package com.zalralio.jhcustomer.base
